/*
 * Callback contract for passing a string key and value onward.
 */
package ads.channel;

public interface Reporter { void report(String key, String value);
}
