/*
 * One getter through which an implementing activity hands out its AppHandler.
 */
package base;

import handler.AppHandler;

/**
 * An activity that may supply its own message handler.
 */
public interface HandlerProvider {
    AppHandler getHandler();
}
