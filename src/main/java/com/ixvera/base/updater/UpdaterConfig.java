/*
 * What an app update download needs: the file address and the title and description shown in
 * the download notification. Built with UpdaterConfig.Builder.
 */
package com.ixvera.base.updater;

import android.content.Context;

public class UpdaterConfig {

    /**
     * Package-private with no getters: Updater, in the same package, reads these fields directly.
     */
    final Context context;
    final String title;
    final String description;
    final String fileUrl;

    /**
     * Private, so a config can only be made through Builder.build().
     */
    private UpdaterConfig(Builder builder) {
        context = builder.context;
        title = builder.title;
        description = builder.description;
        fileUrl = builder.fileUrl;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String description;
        private String fileUrl;

        public Builder(Context context) {
            // Stores the application context, so a config never holds on to an activity.
            this.context = context.getApplicationContext();
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
            return this;
        }

        /**
         * Checks no fields; a config without a file address reaches Updater.download, which then
         * does nothing.
         */
        public UpdaterConfig build() {
            return new UpdaterConfig(this);
        }
    }
}
