/* Stand-in for Firebase Messaging, which would reach a push server outside this machine: only the members that the app calls. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  private final List<String> subscribedTopics = new ArrayList<>();
  private boolean autoInitEnabled;

  private FirebaseMessaging() {}

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public boolean isAutoInitEnabled() {
    return autoInitEnabled;
  }

  public void setAutoInitEnabled(boolean enabled) {
    autoInitEnabled = enabled;
  }

  /** Records the topic; with no server to refuse it, the subscription succeeds at once. */
  public Task<Void> subscribeToTopic(String topic) {
    subscribedTopics.add(topic);
    return Tasks.forResult(null);
  }

  /** The topics subscribed so far, one entry for each call. */
  public List<String> getSubscribedTopics() {
    return subscribedTopics;
  }
}
