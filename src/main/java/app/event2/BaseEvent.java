/*
 * Empty event class with no fields or methods of its own.
 */
package app.event2;

public class BaseEvent {
}
