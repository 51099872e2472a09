/*
 * Empty marker interfaces that name kinds of store and declare no members.
 */
package storage

interface AccountCache

interface AccountIndex

interface AccountQueue

interface CacheStore

interface MetadataStore

interface RecordStore

interface SharedStore
