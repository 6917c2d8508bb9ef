/*
 * Stand-in for the chat SDK's user (the SDK is not available here): the account user under the
 * SDK's own name.
 */
package io.norrozo.users;

import com.beltabex.mobicomkit.api.account.user.User;

public class KMUser extends User {
}
