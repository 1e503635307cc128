/*
 * Supplies the current time in milliseconds from whichever implementation is passed in.
 */
package time.clock;

public interface Clock {

    long currentMillis();
}
