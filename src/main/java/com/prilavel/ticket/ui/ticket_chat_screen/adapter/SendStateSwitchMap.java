/*
 * Maps each SendState constant's ordinal to a fixed case number: Sent is 1, Sending 2, Resend 3
 * and TicketClosed 4. A switch can then branch on these numbers however the enum is ordered.
 */
package com.prilavel.ticket.ui.ticket_chat_screen.adapter;

import state.SendState;

public abstract class SendStateSwitchMap {
    public static final int[] $SwitchMap$state$SendState;

    static {
        int[] ordinals = new int[SendState.values().length];

        try {
            // Each entry sits in its own try, so a constant missing from the loaded enum leaves
            // its slot at 0 and class loading still succeeds.
            ordinals[SendState.Sent.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }

        try {
            ordinals[SendState.Sending.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }

        try {
            ordinals[SendState.Resend.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }

        try {
            ordinals[SendState.TicketClosed.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }

        $SwitchMap$state$SendState = ordinals;
    }
}
