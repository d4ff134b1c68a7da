package app.util;

import app.handler.Handler2;

public abstract class HandlerHolderB {
    /**
     * A mutable static shared by all callers; it stays null until something assigns it.
     */
    public static Handler2 handler;
}
