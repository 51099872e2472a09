package concurrency

interface ValueSupplier
