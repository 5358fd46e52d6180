package galnovex.bpm.rest.ex.util;

public class StringUtils {
}
