/*
 * Stand-in for the chat SDK's contact (the SDK is not available here).
 */
package com.beltabex.mobicommons.people.contact;

import java.util.Map;

public class Contact {
    private String userId;
    private String displayName;
    private String emailId;
    private String imageURL;
    private String contactNumber;
    private Map<String, String> metadata;

    public Contact() {
    }

    public Contact(String userId, String displayName, String emailId, String imageURL, String contactNumber,
                   Map<String, String> metadata) {
        this.userId = userId;
        this.displayName = displayName;
        this.emailId = emailId;
        this.imageURL = imageURL;
        this.contactNumber = contactNumber;
        this.metadata = metadata;
    }

    public String getUserId() { return userId; }
    public String getDisplayName() { return displayName; }
    public String getEmailId() { return emailId; }
    public String getImageURL() { return imageURL; }
    public String getContactNumber() { return contactNumber; }
    public Map<String, String> getMetadata() { return metadata; }
}
