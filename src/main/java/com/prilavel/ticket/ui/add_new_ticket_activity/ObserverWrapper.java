/*
 * Adapts a Mapper to the ResultCallback9 interface so NewTicketActivity's handlers can observe its
 * view model's streams; each delivered value goes straight to mapper.map.
 */
package com.prilavel.ticket.ui.add_new_ticket_activity;

import unnamed.FunctionHolder;
import unnamed.Mapper;
import unnamed.ResultCallback9;

public final class ObserverWrapper implements ResultCallback9, FunctionHolder {
    public final Mapper mapper;

    public ObserverWrapper(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Mapper getFunction() {
        return this.mapper;
    }

    @Override
    public final void deliver(Object value) {
        this.mapper.map(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers around equal mappers compare equal and share a hash, so an observer
        // registry can match them.
        if (other instanceof ResultCallback9 && other instanceof FunctionHolder) {
            Mapper function = ((FunctionHolder) other).getFunction();
            return this.mapper.equals(function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mapper.hashCode();
    }
}
