/*
 * Wraps a Class object as a JavaClassContainer and hands equality, hashing and the text form to
 * the wrapped class.
 */
package unnamed;

public final class ClassReference implements JavaClassContainer {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    /**
     * Equal only to another ClassReference whose class is equal; null or any other type gives
     * false, and hashCode agrees because it uses the same class.
     */
    public boolean equals(Object other) {
        if (!(other instanceof ClassReference)) {
            return false;
        }
        Class jClass = this.jClass;
        Class jClass2 = ((ClassReference) other).jClass;
        return jClass.equals(jClass2);
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    public String toString() {
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
