/*
 * Stand-in for the JPush Android SDK (not served by the registry). Told how setting the push
 * alias and tags ended: code 0 is success.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
