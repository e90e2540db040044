/*
 * Declares an exception that carries only a message, passed straight to Exception.
 */
package app.zenrono.data.playcontrols

class PlayControlsException(message: String) : Exception(message)
