package events

/**
 * Something that happened, published for the screens to react to.
 */
abstract class Event
