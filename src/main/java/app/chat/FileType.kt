package app.chat

/**
 * Kind of a file attached to a ticket chat message, named after its extension; the server sends
 * the same names, read with valueOf.
 */
enum class FileType {
    gif,
    jpg,
    jpeg,
    png,
    mp4,
    mkv,
    rar,
    zip,
}
