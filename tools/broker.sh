#!/usr/bin/env bash
# Starts the local MQTT broker (Debian's mosquitto) on 127.0.0.1:1883 in the background unless one
# answers there already. BroadcastActivity publishes to it (the MQTT setting the Host writes).
port_open() { (exec 3<>/dev/tcp/127.0.0.1/1883) 2>/dev/null; }
port_open && exit 0
conf=$(mktemp)
printf 'listener 1883 127.0.0.1\nallow_anonymous true\n' >"$conf"
/usr/sbin/mosquitto -d -c "$conf"
for _ in $(seq 50); do port_open && { rm -f "$conf"; exit 0; }; sleep 0.1; done
echo "mosquitto did not start on 127.0.0.1:1883" >&2
exit 1
