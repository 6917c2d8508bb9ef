/*
 * Stand-in for the chat SDK's login answer (the SDK and its service are not available here).
 */
package com.beltabex.mobicomkit.api.account.register;

public class RegistrationResponse {
    private final String userId;
    private final String applicationId;

    public RegistrationResponse(String userId, String applicationId) {
        this.userId = userId;
        this.applicationId = applicationId;
    }

    public String getUserId() { return userId; }
    public String getApplicationId() { return applicationId; }
}
