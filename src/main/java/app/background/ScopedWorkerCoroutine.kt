package app.background

// ScopedWorkerCoroutine (Compose foundation gesture / snapshot-flow internals merged here by R8; no public form, constructed nowhere) removed.
