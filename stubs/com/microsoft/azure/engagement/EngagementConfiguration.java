// Stand-in for com.microsoft.azure.engagement.EngagementConfiguration (Azure Mobile Engagement SDK, retired,
// never in a repository): holds the connection string.
package com.microsoft.azure.engagement;

public class EngagementConfiguration {

    private String connectionString;

    public void setConnectionString(String connectionString) {
        this.connectionString = connectionString;
    }

    public String getConnectionString() {
        return connectionString;
    }
}
