// Stand-in for kotlin.text.MatcherMatchResult: the group values of a successful java.util.regex match.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** Group 0 (the whole match) and every capturing group; a group that did not take part is "". */
    public List groupValues() {
        ArrayList values = new ArrayList(matcher.groupCount() + 1);
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        return values;
    }
}
