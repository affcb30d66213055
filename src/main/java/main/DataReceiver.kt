package main

/** What receives the attribution, link and referrer results (NotificationHandler). */
interface DataReceiver
