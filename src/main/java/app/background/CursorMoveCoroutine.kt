package app.background

// CursorMoveCoroutine (Compose text-field cursor internals merged here by R8; no public form, constructed nowhere) removed.
