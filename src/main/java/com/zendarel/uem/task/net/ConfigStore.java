package com.zendarel.uem.task.net;

/** The HTTP method of an upload request. */
public enum ConfigStore {
    POST
}
