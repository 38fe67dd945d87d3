// Stand-in for one of the bytedance ad SDK's stub activities (a service that can't be had here): empty.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Activity extends Activity {
}
