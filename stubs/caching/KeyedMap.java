// Stand-in for androidx's SimpleArrayMap under a readable name.
package caching;

import java.util.HashMap;

public class KeyedMap extends HashMap<Object, Object> {
}
