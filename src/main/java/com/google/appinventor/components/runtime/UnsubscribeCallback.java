/*
 * Plain holder that pairs a finished MqttUnsubscribeTask with the topic it unsubscribed from; both
 * fields are fixed at construction.
 */
package com.google.appinventor.components.runtime;

/**
 * A finished unsubscribe: the request that made it and its topic.
 */
class UnsubscribeCallback {
  final MqttUnsubscribeTask request;
  final String topic;

  UnsubscribeCallback(MqttUnsubscribeTask request, String topic) {
    this.request = request;
    this.topic = topic;
  }
}
