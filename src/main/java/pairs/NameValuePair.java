package pairs;

import utils.ViewUtils;

import java.io.Serializable;

/**
 * This immutable class represents a name-value pair.
 */
public class NameValuePair implements cz.msebera.android.httpclient.NameValuePair, Cloneable, Serializable {

    /** The name. */
    public final String name;

    /** The value. */
    public final String value;

    /**
     * Constructor taking a name and a value. The name must not be null, the value may be null.
     * @param name The name.
     * @param value The value.
     */
    public NameValuePair(final String name, final String value) {
        super();
        // The name must never be null, so toString can call name.length() and equals can call
        // name.equals() without a check. The value alone may be null.
        ViewUtils.checkNotNull(name, "Name");
        this.name = name;
        this.value = value;
    }

    /**
     * Returns the name.
     *
     * @return String name The name
     */
    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Returns the value.
     *
     * @return String value The current value.
     */
    @Override
    public String getValue() {
        return this.value;
    }

    /**
     * Get a string representation of this pair.
     *
     * @return A string representation.
     */
    @Override
    public String toString() {
        // A null value prints as the bare name, so "key" (null value) and "key=" (empty value)
        // stay distinct.
        if (this.value == null) {
            return this.name;
        }
        // The buffer is sized exactly: name "a" and value "bc" need 1 + 1 + 2 = 4 chars for
        // "a=bc".
        final StringBuilder buffer = new StringBuilder(
                this.name.length() + 1 + this.value.length());
        buffer.append(this.name);
        buffer.append("=");
        buffer.append(this.value);
        return buffer.toString();
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof NameValuePair) {
            final NameValuePair that = (NameValuePair) object;
            return this.name.equals(that.name)
                    && (this.value == null ? that.value == null : this.value.equals(that.value));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null value counts as 0, so pairs that equals treats as equal hash alike.
        int hash = 17;
        hash = hash * 37 + (this.name != null ? this.name.hashCode() : 0);
        hash = hash * 37 + (this.value != null ? this.value.hashCode() : 0);
        return hash;
    }

    /**
     * Default implementation of {@link Cloneable#clone()}.
     *
     * @return  a clone of this instance.
     *
     * @throws CloneNotSupportedException
     *   if an error occurs during cloning.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow copy is enough because both fields are final strings.
        return super.clone();
    }

}
