// Stand-in for in_app_purchase's pigeon codec under its minified name (`d`): the standard codec,
// plus the pigeon classes, each written as its own type byte and then the list of its fields, and
// the enums, as a type byte and then the ordinal. Read back, a class comes as that list of fields
// and an enum as its constant.
package yd;

import io.flutter.plugin.common.StandardMessageCodec;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class f_2 extends StandardMessageCodec {
    public static final f_2 d = new f_2();
    private static final List<Class<?>> TYPES = Arrays.asList(v_2.class, c0_2.class, n_2.class, p_2.class,
            s_2.class, o_2.class, e0_2.class, t_2.class, u_2.class, g0_2.class, f0_2.class);
    private static final int FIRST = 129;

    /** A pigeon class: its fields in order. */
    public interface Fields {
        ArrayList<Object> toList();
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        int index = value == null ? -1 : TYPES.indexOf(value.getClass());
        if (index < 0) {
            super.writeValue(stream, value);
            return;
        }
        stream.write(FIRST + index);
        super.writeValue(stream, value instanceof Enum ? (Object) ((Enum<?>) value).ordinal() : ((Fields) value).toList());
    }

    @Override
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        int index = (type & 0xFF) - FIRST;
        if (index < 0 || index >= TYPES.size()) {
            return super.readValueOfType(type, buffer);
        }
        Object value = readValue(buffer);
        Class<?> cls = TYPES.get(index);
        return cls.isEnum() ? cls.getEnumConstants()[(Integer) value] : value;
    }
}
