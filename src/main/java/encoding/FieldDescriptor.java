package encoding;

import java.util.Map;

import measurement.FieldDescriptorBuilder;

/** A named field with its properties (annotations) keyed by annotation type. */
public final class FieldDescriptor {
    public final String name;
    /**
     * A raw Map keyed by annotation Class. The builder hands over a copy of its own map.
     */
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptorBuilder builder(String name) {
        return new FieldDescriptorBuilder(name);
    }
}
