# The one test: the README's start, each job played at its console.
export LC_ALL=C.UTF-8
rm -rf plugins
mvn -q clean compile exec:java </dev/null >/dev/null
c=$(cat plugins/NoDirectConnect/config.yml)
kick='§cPing the server first!
§7Then join.'
a=127.0.0.1
got=$( (printf "join $a\nping $a\njoin $a\njoin $a\nping $a\n"; sleep 75; echo join $a) | mvn -q exec:java | sed 's/\x1b\[0m//g')
if [ -n "$c" ] && [ "$got" = "§aNoDirectConnect enabled successfully!1.0
$kick
let in
$kick
$kick" ]; then
    echo "1 passed, 0 failed"
else
    printf '%s\n' "$got"
    echo "0 passed, 1 failed"
    exit 1
fi
