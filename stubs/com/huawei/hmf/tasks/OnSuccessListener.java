// Stand-in for the Huawei HMS Account Kit (com.huawei.hms:hwid), which is not served and needs HMS
// Core on the device: the success listener of a task.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
