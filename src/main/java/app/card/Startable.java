/*
 * Something that can be started with a single no-argument call.
 */
package app.card;

public interface Startable {
   void start();
}
