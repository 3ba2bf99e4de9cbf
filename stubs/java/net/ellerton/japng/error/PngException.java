/*
 * Stand-in for net.ellerton.japng.error.PngException of japng (not served): a PNG that cannot be
 * read.
 */
package net.ellerton.japng.error;

public class PngException extends Exception {
    public PngException(String message) {
        super(message);
    }
}
