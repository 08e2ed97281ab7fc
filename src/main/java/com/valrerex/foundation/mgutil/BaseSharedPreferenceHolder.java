package com.valrerex.foundation.mgutil;

/** Names of the stored settings that the player's parts share. */
public class BaseSharedPreferenceHolder {

    public static class PlayerKey {
        public static final String QOS_ACCELERATE_SPEED_SWITCH = "QOS_ACCELERATE_SPEED_SWITCH";
        public static final String AUTO_PIP_ENABLE_SWITCH = "AUTO_PIP_ENABLE_SWITCH";
        public static final String ENABLE_PIP_KILL_TASK_STACK_SWITCH = "ENABLE_PIP_KILL_TASK_STACK_SWITCH";
    }
}
