/*
 * Base for property references that answer const and lateinit queries through the reflected i_2
 * object returned by getReflected, and that print, compare and hash by owner, name and signature.
 * Two references are equal when owner, name, signature and bound receiver all match. hashCode
 * leaves the receiver out, which still agrees with equals.
 */
package app.iterators;

import app.text.StringBuilderFactory;
import app.iterators.j_2;
import reflect.i_2;

import kotlin.jvm.internal.Intrinsics;
public abstract class ReflectiveProperty extends j_2 implements i_2 {
    public ReflectiveProperty() {
    }

    public ReflectiveProperty(Object receiver) {
        super(receiver);
    }

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest bit of flags is passed on, as a boolean; for example flags 3 gives true
        // and flags 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    public i_2 getReflected() {
        return (i_2)super.getReflected();
    }

    @Override
    public boolean isConst() {
        return getReflected().isConst();
    }

    @Override
    public boolean isLateinit() {
        return getReflected().isLateinit();
    }

    public String toString() {
        // When compute yields a different object, its text is used; otherwise a fallback naming
        // the property is built.
        final tq.b_2 compute = this.compute();
        if (compute != this) {
            return compute.toString();
        }
        return StringBuilderFactory.create("property ").append(this.getName()).append(" (Kotlin reflection is not available)").toString();
    }

    public boolean equals(Object other) {
        boolean b = true;
        if (other == this) {
            return true;
        }
        if (other instanceof ReflectiveProperty) {
            final j_2 propertyReference = (ReflectiveProperty)other;
            if (!this.getOwner().equals(propertyReference.getOwner()) || !this.getName().equals(propertyReference.getName()) || !this.getSignature().equals(propertyReference.getSignature()) || !Intrinsics.areEqual(this.getBoundReceiver(), propertyReference.getBoundReceiver())) {
                b = false;
            }
            return b;
        }
        if (other instanceof i_2) {
            // Against an i_2 that is not one of these references, equality is delegated to that
            // object, compared with the computed value.
            return other.equals(this.compute());
        }
        return false;
    }

    public int hashCode() {
        return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
    }
}
