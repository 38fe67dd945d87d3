// Stand-in for AndroidVideoCache's HttpProxyCacheServer (a small replacement; the library is not
// served): the builder and the cache limits that MApplication sets, nothing that no caller uses.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public final long maxCacheSize;

    public final int maxCacheFilesCount;

    private HttpProxyCacheServer(Builder builder) {
        this.maxCacheSize = builder.maxCacheSize;
        this.maxCacheFilesCount = builder.maxCacheFilesCount;
    }

    public static final class Builder {

        private long maxCacheSize;

        private int maxCacheFilesCount;

        public Builder(Context context) {
        }

        /**
         * This stub keeps both limits; in AndroidVideoCache each limit call replaces the previous
         * one.
         */
        public Builder maxCacheSize(long maxSize) {
            this.maxCacheSize = maxSize;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            this.maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
