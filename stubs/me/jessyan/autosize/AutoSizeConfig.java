// Stand-in for AndroidAutoSize's AutoSizeConfig (a small replacement; the library is not served):
// records the activities that are left out of density adaptation.
package me.jessyan.autosize;

import java.util.HashSet;
import java.util.Set;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public static final class ExternalAdaptManager {

        private final Set<Class<?>> cancelAdaptList = new HashSet<>();

        public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
            cancelAdaptList.add(targetClass);
            return this;
        }

        public boolean isCancelAdapt(Class<?> targetClass) {
            return cancelAdaptList.contains(targetClass);
        }
    }
}
