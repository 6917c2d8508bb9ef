/*
 * Stand-in for the chat SDK's contact store (the SDK and its service are not available here): the
 * users that logged in on this device, kept in shared preferences.
 */
package com.beltabex.mobicomkit.contact;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltabex.mobicomkit.api.account.user.User;
import com.beltabex.mobicommons.people.contact.Contact;
import com.google.gson.Gson;

public class AppContactService {
    private final SharedPreferences store;
    private final Gson gson = new Gson();

    public AppContactService(Context context) {
        store = context.getApplicationContext().getSharedPreferences("norrozo_contacts", Context.MODE_PRIVATE);
    }

    /** The contact with that id, or an empty contact when none is known. */
    public Contact getContactById(String userId) {
        String json = store.getString(String.valueOf(userId), null);
        return json == null ? new Contact() : gson.fromJson(json, Contact.class);
    }

    public void upsert(User user) {
        Contact contact = new Contact(user.getUserId(), user.getDisplayName(), user.getEmail(),
                user.getImageLink(), user.getContactNumber(), user.getMetadata());
        store.edit().putString(user.getUserId(), gson.toJson(contact)).apply();
    }
}
