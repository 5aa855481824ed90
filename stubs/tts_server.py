# Stand-in for the unreachable TTS service: serves GET /synthesize on 127.0.0.1 at the port given as its
# argument. It renders no speech: the audio is silent 16-bit PCM at 16 kHz, as long as the marks say.
import base64, json, re, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, body):
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        if self.path != "/synthesize":
            return self.reply(404, {"error": "Not found"})
        scheme, _, token = self.headers.get("Authorization", "").partition(" ")
        if scheme != "Bearer" or not token.strip():
            return self.reply(401, {"error": "Missing bearer token"})
        try:
            text = base64.b64decode(self.headers.get("Text", ""), validate=True).decode("utf-8")
        except ValueError:
            text = ""
        if not text.strip():
            return self.reply(400, {"error": "Text is empty or not Base64 UTF-8"})
        ms_per_char = 60 / float(self.headers.get("Speaking-Rate", "1.0"))

        def marks(kind, pattern):
            return [{"time": int(m.start() * ms_per_char), "type": kind, "start": m.start(), "end": m.end(),
                     "value": m.group()} for m in re.finditer(pattern, text)]

        speech_marks = sorted(marks("sentence", r"[^.!?\s][^.!?]*[.!?]*") + marks("word", r"\w[\w']*"),
                              key=lambda mark: (mark["start"], mark["type"] == "word"))
        samples = int(len(text) * ms_per_char * 16)
        audio = base64.b64encode(bytes(2 * samples)).decode()
        self.reply(200, {"audioContent": audio, "speechMarks": speech_marks})


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
