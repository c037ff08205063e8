/*
 * Enum singleton INST wrapping one Otto Bus, so every post, register and unRegister goes through
 * the same bus instance.
 */
package com.miritro.fpo.utils;

import com.squareup.otto.Bus;

public enum SBus {

    INST;

    SBus() {
        mBus = new Bus();
    }

    private Bus mBus;

    public void post(Object event) {
        mBus.post(event);
    }

    public void register(Object object) {
        mBus.register(object);
    }

    public void unRegister(Object object) {
        mBus.unregister(object);
    }

}
