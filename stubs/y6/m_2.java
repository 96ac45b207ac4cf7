// Stand-in for a Firebase transport log-request value type under its minified name
package y6;

public class m_2 {
}
