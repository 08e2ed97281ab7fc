// Stand-in for the Huawei HMS Account Kit (com.huawei.hms:hwid), which is not served and needs HMS
// Core on the device: the failure listener of a task.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
