# proxy.py from the update-server stand-in
print("proxy 8087")
