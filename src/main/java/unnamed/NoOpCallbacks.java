/*
 * Implements Callbacks while declaring no members of its own.
 */
package unnamed;

public class NoOpCallbacks implements Callbacks
{
}
