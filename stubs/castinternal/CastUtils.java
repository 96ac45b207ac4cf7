// Stand-in for the Cast framework's internal utilities under another name: `PATTERN` matches a
// language tag such as "en-US".
package castinternal;

import java.util.regex.Pattern;

public final class CastUtils {
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z]{2,8}(-[a-zA-Z0-9]{1,8})*");
}
