package com.valrerex.datapool.datainterface;

/** Asks the data source for the next page of ids; answers through the callback. */
public interface IdLoader {
    void load(IdListCallback callback);
}
