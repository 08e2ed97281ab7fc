package com.ixvevik.player.MGException;

/** Thrown by the player for an argument it can't use (a null context, an empty data source...). */
public class MGIllegalArgumentException extends IllegalArgumentException {
    public MGIllegalArgumentException(String message) {
        super(message);
    }
}
