/*
 * Mutable, serializable box for one boolean whose text form is just its value.
 */
package app.iterators;

import java.io.Serializable;

public final class BooleanHolder implements Serializable
{
    public boolean value;
    
    public String toString() {
        return String.valueOf(this.value);
    }
}
