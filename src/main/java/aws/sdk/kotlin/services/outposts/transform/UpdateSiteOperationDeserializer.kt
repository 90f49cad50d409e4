package aws.sdk.kotlin.services.outposts.transform

import aws.sdk.kotlin.services.outposts.model.UpdateSiteResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateSiteOperationDeserializer : HttpDeserialize<UpdateSiteResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateSiteResponse {
        // throwUpdateSiteError returns Nothing, so a non-2xx response never reaches the builder.
        if (!response.status.isSuccess()) throwUpdateSiteError(context, response)

        val builder = UpdateSiteResponse.Builder()

        val payload = response.body.readAll()
        // With no body, the response is built with every field left unset.
        if (payload != null) {
            deserializeUpdateSiteOperationBody(builder, payload)
        }

        return builder.build()
    }
}
