// Stand-in for the com.sunday.eventbus helper SDEventManager, written for this project: posts events
// on the default de.greenrobot EventBus 2.4.
package com.sunday.eventbus;

import de.greenrobot.event.EventBus;

public final class SDEventManager {

    private SDEventManager() {
    }

    /** Posts the event to the subscribers of EventBus.getDefault(). */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
