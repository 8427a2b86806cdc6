/*
 * Builds FieldDescriptors by storing each annotation under its annotation type, so a second
 * annotation of the same type replaces the first.
 */
package measurement;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import encoding.FieldDescriptor;

/** Collects a field's properties, each stored under its annotation type. */
public final class FieldDescriptorBuilder {
    public final String name;
    public final Map properties = new HashMap();

    public FieldDescriptorBuilder(String name) {
        this.name = name;
    }

    public FieldDescriptorBuilder withProperty(Annotation property) {
        properties.put(property.annotationType(), property);
        return this;
    }

    public FieldDescriptor build() {
        // The copy keeps later withProperty calls from changing descriptors that are already
        // built.
        return new FieldDescriptor(name, new HashMap(properties));
    }
}
