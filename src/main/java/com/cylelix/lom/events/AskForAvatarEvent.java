/*
 * Empty type whose instances carry no data; the type alone is the signal.
 */
package com.cylelix.lom.events;

public class AskForAvatarEvent {
}
