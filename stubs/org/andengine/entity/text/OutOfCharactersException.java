/* Stand-in for AndEngine's text capacity error: thrown when a Text gets more characters than its capacity. */
package org.andengine.entity.text;

public class OutOfCharactersException extends RuntimeException {
    public OutOfCharactersException(String message) {
        super(message);
    }
}
