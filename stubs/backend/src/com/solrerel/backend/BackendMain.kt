package com.solrerel.backend

/*
 * Runs the backend stand-in on its own: prints its base URL and serves until killed, or for a
 * given number of seconds.
 * Usage: BackendMain [port] [seconds] [seedPath]; the port may also come from -Dbackend.port (0 = any free port).
 */
object BackendMain {
    private var backend: Backend? = null

    /** Starts a backend for tests; answers its base URL (ends with '/'). */
    @JvmStatic
    fun start(port: Int = System.getProperty("backend.port")?.toIntOrNull() ?: 0, seedPath: String = "stubs/backend/seed.json"): String {
        stop()
        val b = Backend(seedPath)
        backend = b
        return b.start(port)
    }

    @JvmStatic
    fun stop() {
        backend?.stop()
        backend = null
    }

    /** The running backend, for tests that look at its data. */
    @JvmStatic
    fun current(): Backend? = backend

    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.getOrNull(0)?.toIntOrNull() ?: System.getProperty("backend.port")?.toIntOrNull() ?: 0
        val seconds = args.getOrNull(1)?.toLongOrNull() ?: 0L
        val seed = args.getOrNull(2) ?: "stubs/backend/seed.json"
        val url = start(port, seed)
        println(url)
        System.out.flush()
        if (seconds > 0) {
            Thread.sleep(seconds * 1000)
            stop()
        } else {
            Thread.currentThread().join()
        }
    }
}
